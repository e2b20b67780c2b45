package com.zenronix.pfsc;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.stereotype.Repository;

/**
 * 结算中心启动类: one program over all parts. Beans keep Spring's default simple names;
 * the mapper interfaces (marked @Repository) get their SQL from the XML beside them.
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "com.ohaotian"})
@MapperScan(basePackages = "com.zenronix", annotationClass = Repository.class)
public class PfscApplication {

    // Component scanning covers com.zenronix and com.ohaotian. Only @Repository interfaces under
    // com.zenronix become MyBatis mappers.
    public static void main(String[] args) {
        SpringApplication.run(PfscApplication.class, args);
    }
}
