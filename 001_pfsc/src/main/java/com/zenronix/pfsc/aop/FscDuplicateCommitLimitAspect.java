/*
 * Rejects a call to a method carrying FscDuplicateCommitLimit while an identical call is still
 * running. Calls are compared by a key built from the class, the method and the arguments. The key
 * enters a shared concurrent set before the method runs and leaves it afterwards, whether the
 * method returns or throws.
 */
package com.zenronix.pfsc.aop;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.aop.annotation.FscDuplicateCommitLimit;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 防重复提交切面: 以"类名.方法名:入参JSON"为提交标识，处理中的提交再次到达时抛出业务异常(提示为注解的 toast)，
 * 处理结束(成功或异常)后释放标识。
 */
@Aspect
@Component
public class FscDuplicateCommitLimitAspect {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscDuplicateCommitLimitAspect.class);

    /**
     * 正在处理中的提交
     */
    private final Set<String> committing = ConcurrentHashMap.newKeySet();

    @Around("@annotation(limit)")
    public Object around(ProceedingJoinPoint joinPoint, FscDuplicateCommitLimit limit) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        // Example: arguments (7, "a") serialise to [7,"a"], so two calls with equal arguments
        // produce the same key.
        String commitKey = signature.getDeclaringTypeName() + "." + signature.getName() + ":" + JSON.toJSONString(joinPoint.getArgs());
        // The throw comes before the try, so a rejected call never removes the key that the
        // running call holds.
        if (!committing.add(commitKey)) {
            LOGGER.info("重复提交被拒绝：{}", commitKey);
            throw new PfscExtBusinessException("18000", limit.toast());
        }
        try {
            return joinPoint.proceed();
        } finally {
            committing.remove(commitKey);
        }
    }
}
