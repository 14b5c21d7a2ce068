/*
 * Gson type token that supplies the reflected Metadata type for deserializing metadata JSON.
 */
package com.privivio.privivio.ui.conversations.showall

import com.google.gson.reflect.TypeToken
import com.privivio.privivio.data.conversations.Metadata

internal class MetadataTypeToken : TypeToken<Metadata>()
