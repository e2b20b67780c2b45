package lombok.extern.ohaotian;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Stand-in for the company's service-description annotation (not served by Maven Central).
 * It only describes a service interface; nothing in the program reads it at run time.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TempServiceInfo {

    String version() default "1.0.0";

    String group() default "";

    ServiceInvokeType[] invokeTypes() default {};
}
