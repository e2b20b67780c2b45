/*
 * Checks that the duplicate-commit aspect refuses a call equal to one still running and lets other
 * calls through. A Committer is wrapped in an AspectJ proxy carrying
 * FscDuplicateCommitLimitAspect, and two latches hold one "SLOW" call inside the method while
 * further calls are made from the test thread. The second test checks that a commit that throws
 * still frees its bill number for the next call.
 */
package com.zenronix.pfsc.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.pfsc.aop.FscDuplicateCommitLimitAspect;
import com.zenronix.pfsc.aop.annotation.FscDuplicateCommitLimit;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;

/**
 * 防重复提交: a commit equal to one still being processed is refused with the toast; others go through.
 */
class FscDuplicateCommitLimitTest {

    /**
     * The target behind the proxy. "SLOW" signals entered and then blocks on release, "FAIL"
     * throws, and any other bill number returns at once.
     */
    static class Committer {
        final CountDownLatch entered = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);

        @FscDuplicateCommitLimit(toast = "请勿多次提交")
        public String commit(String billNo) {
            if ("SLOW".equals(billNo)) {
                entered.countDown();
                try {
                    // The 10-second timeout keeps the worker thread from blocking forever if a
                    // test never counts release down.
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if ("FAIL".equals(billNo)) {
                throw new IllegalStateException("提交失败");
            }
            return "done " + billNo;
        }
    }

    /**
     * Forces a subclass proxy so the result can be handed back as a Committer. Method calls reach
     * the target, so the latches to use are the target's.
     */
    private static Committer limited(Committer target) {
        AspectJProxyFactory factory = new AspectJProxyFactory(target);
        factory.setProxyTargetClass(true);
        factory.addAspect(new FscDuplicateCommitLimitAspect());
        return factory.getProxy();
    }

    @Test
    void equalCommitWhileTheFirstRunsIsRefused() throws Exception {
        Committer target = new Committer();
        Committer committer = limited(target);

        CompletableFuture<String> first = CompletableFuture.supplyAsync(() -> committer.commit("SLOW"));
        // Waits until the first "SLOW" call is inside commit, so the next call truly overlaps it.
        assertThat(target.entered.await(10, TimeUnit.SECONDS)).isTrue();

        assertThatThrownBy(() -> committer.commit("SLOW"))
                .isInstanceOf(PfscExtBusinessException.class)
                .hasMessage("请勿多次提交");
        // A different bill number is not blocked while "SLOW" is still in flight.
        assertThat(committer.commit("OTHER")).isEqualTo("done OTHER");

        // Lets the first call finish. After that, an equal commit succeeds again.
        target.release.countDown();
        assertThat(first.get(10, TimeUnit.SECONDS)).isEqualTo("done SLOW");
        // once the first is processed the same commit is accepted again
        assertThat(committer.commit("SLOW")).isEqualTo("done SLOW");
    }

    @Test
    void aFailedCommitDoesNotBlockTheNextOne() {
        Committer committer = limited(new Committer());

        assertThatThrownBy(() -> committer.commit("FAIL")).isInstanceOf(IllegalStateException.class);
        // The second call gets the method's own exception rather than the toast, so the failed
        // first call did not leave its bill number held.
        assertThatThrownBy(() -> committer.commit("FAIL")).isInstanceOf(IllegalStateException.class);
    }
}
