// Stand-in for the retired androidx.hilt:hilt-lifecycle-viewmodel annotation ViewModelInject
// (marks a view model's injected constructor); an annotation only.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
