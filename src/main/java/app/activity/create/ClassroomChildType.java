/*
 * Gson type token that captures the ClassroomChild type for conversion.
 */
package app.activity.create;

import com.google.gson.reflect.TypeToken;
import com.privivio.poop.ui.create.ClassroomChild;

public final class ClassroomChildType extends TypeToken<ClassroomChild> {}
