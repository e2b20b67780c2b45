package com.zenronix.pfsc.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防重复提交: 同一方法以相同入参提交时，前一次提交未处理完之前，后一次提交被拒绝并提示 toast。
 * 由 {@link com.zenronix.pfsc.aop.FscDuplicateCommitLimitAspect} 执行。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FscDuplicateCommitLimit {

    /**
     * 重复提交时的提示信息
     */
    String toast() default "请勿重复提交";
}
