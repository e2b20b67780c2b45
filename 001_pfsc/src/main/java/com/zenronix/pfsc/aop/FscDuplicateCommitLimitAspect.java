package com.zenronix.pfsc.aop;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.aop.annotation.FscDuplicateCommitLimit;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 防重复提交切面：以"方法 + 入参"为键登记正在处理的调用，处理结束后注销；
 * 键已登记（相同的提交正在处理）时抛出业务异常，提示注解中的 toast。
 */
@Aspect
@Component
public class FscDuplicateCommitLimitAspect {

    private static final Logger logger = LoggerFactory.getLogger(FscDuplicateCommitLimitAspect.class);

    private final Set<String> processing = ConcurrentHashMap.newKeySet();

    @Around("@annotation(limit)")
    public Object limit(ProceedingJoinPoint joinPoint, FscDuplicateCommitLimit limit) throws Throwable {
        String key = joinPoint.getSignature().toLongString() + JSON.toJSONString(joinPoint.getArgs());
        if (!processing.add(key)) {
            logger.error("重复提交被拒绝：" + key);
            throw new PfscExtBusinessException("18000", limit.toast());
        }
        try {
            return joinPoint.proceed();
        } finally {
            processing.remove(key);
        }
    }
}
