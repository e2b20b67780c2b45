/*
 * Calls every request mapping of the program's controllers once through MockMvc and collects paths
 * that answer 404 or fail with a missing bean in their cause chain. Each mapping is tried with its
 * first declared HTTP method, or POST when it declares none, with path variables filled with "1"
 * and a body of "{}". It then scans the classpath for @Controller classes and requires each one
 * found to also be among the classes that served a mapping.
 */
package com.zenronix.pfsc.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * The running program answers on every path of its controllers: each mapped path is asked once with a
 * minimal JSON body; none may answer 404 or fail for a missing bean (a rejected body is fine). The stand-ins of
 * stubs/ (outside systems) are not asked.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class WebControllerPathsTest {

    @Autowired
    private WebApplicationContext context;

    @Autowired
    @Qualifier("requestMappingHandlerMapping")
    private RequestMappingHandlerMapping handlerMapping;

    @Test
    void everyControllerPathAnswers() throws Exception {
        // Built on the running context, so requests go through the same handler mappings that are
        // iterated below.
        MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();
        Set<String> servingControllers = new TreeSet<>();
        Set<String> asked = new TreeSet<>();
        List<String> failures = new ArrayList<>();
        for (Map.Entry<RequestMappingInfo, HandlerMethod> entry : handlerMapping.getHandlerMethods().entrySet()) {
            // getUserClass strips a proxy subclass so the package and name checks see the declared
            // class.
            Class<?> type = ClassUtils.getUserClass(entry.getValue().getBeanType());
            // Only classes under com.zenronix.pfsc. whose simple name ends in "Controller" are
            // asked. Framework handlers such as error endpoints are skipped.
            if (!type.getName().startsWith("com.zenronix.pfsc.") || !type.getSimpleName().endsWith("Controller")) {
                continue;
            }
            servingControllers.add(type.getName());
            Set<RequestMethod> methods = entry.getKey().getMethodsCondition().getMethods();
            // An empty method condition means the mapping accepts any method, so POST is used.
            // With several methods, only the first one the set yields is tried.
            HttpMethod method = methods.isEmpty() ? HttpMethod.POST : HttpMethod.valueOf(methods.iterator().next().name());
            for (String pattern : entry.getKey().getPatternValues()) {
                // Each {…} segment becomes 1, e.g. "/bill/{id}/detail" turns into
                // "/bill/1/detail".
                String path = pattern.replaceAll("\\{[^}]*}", "1");
                // Keys such as "POST /x" feed the containment check after the loop.
                asked.add(method + " " + path);
                try {
                    MvcResult result = mvc.perform(request(method, path).contentType(MediaType.APPLICATION_JSON).content("{}")).andReturn();
                    // A 404 means no handler matched the path that was built from the mapping
                    // itself.
                    if (result.getResponse().getStatus() == 404) {
                        failures.add(method + " " + path + " answered 404");
                    }
                    // getResolvedException may be null, and missingBean returns false for it.
                    if (missingBean(result.getResolvedException())) {
                        failures.add(method + " " + path + " failed for a missing bean: " + result.getResolvedException());
                    }
                } catch (Exception e) {
                    if (missingBean(e)) {
                        failures.add(method + " " + path + " failed for a missing bean: " + e);
                    }
                }
            }
        }
        // Two known paths must have been asked, so an empty or filtered-out mapping set cannot
        // pass vacuously.
        assertThat(asked).contains("POST /fsc/mock/jdExpress/v1", "POST /cnnc/estore/fsc/payConfigQryList");
        assertThat(failures).isEmpty();

        // every controller class of the build is a bean that serves paths
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        // Default filters are off, so only classes annotated with @Controller, directly or through
        // a composed annotation such as @RestController, are found.
        scanner.addIncludeFilter(new AnnotationTypeFilter(Controller.class));
        Set<String> controllers = new TreeSet<>();
        scanner.findCandidateComponents("com.zenronix.pfsc").forEach(bd -> {
            if (bd.getBeanClassName().endsWith("Controller")) {
                controllers.add(bd.getBeanClassName());
            }
        });
        assertThat(controllers).contains("com.zenronix.pfsc.controller.mock.FscJdExpressMockController",
                "com.zenronix.pfsc.controller.rest.pay.PayConfigQryListController");
        // A controller class that is not a bean, or that has no mapping, is missing from
        // servingControllers and fails here.
        assertThat(servingControllers).containsAll(controllers);
    }

    /**
     * Walks the cause chain from e down to its root and returns false for null.
     */
    private static boolean missingBean(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof NoSuchBeanDefinitionException) {
                return true;
            }
        }
        return false;
    }
}
