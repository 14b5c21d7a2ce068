// Stand-in for the retired androidx.hilt annotation Assisted (marks the SavedStateHandle parameter
// of a ViewModelInject constructor); an annotation only.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
