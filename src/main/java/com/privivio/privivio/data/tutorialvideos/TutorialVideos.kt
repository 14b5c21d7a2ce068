package com.privivio.privivio.data.tutorialvideos

import app.data.CommonMedia
import com.privivio.privivio.data.album.MediaTypeEnum
import java.util.Locale

/**
 * Only the url and the VIDEO name, lowercased with the root locale, are passed; the rest stay
 * null.
 */
fun TutorialItem.toCommonMedia() = CommonMedia(null, this.url, null, MediaTypeEnum.VIDEO.name.lowercase(Locale.ROOT))
