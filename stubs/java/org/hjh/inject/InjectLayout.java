/*
 * Stand-in for the org.hjh view-injection annotations: names the layout a holder class is made from.
 */
package org.hjh.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectLayout {
    int layout();
}
