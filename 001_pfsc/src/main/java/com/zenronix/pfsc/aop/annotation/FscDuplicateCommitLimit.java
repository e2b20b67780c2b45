package com.zenronix.pfsc.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防重复提交：同一方法以相同入参的调用尚未结束时，再次调用被拒绝并提示 toast（见 FscDuplicateCommitLimitAspect）
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FscDuplicateCommitLimit {

    /**
     * 重复提交时的提示信息
     */
    String toast() default "请勿重复提交";
}
