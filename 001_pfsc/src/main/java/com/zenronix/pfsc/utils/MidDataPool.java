/*
 * Builds one shared Druid pool and JdbcTemplate from the classpath file atour_mid_db.properties at
 * class initialization and returns the template through a static getter. Load and pool errors are
 * only printed.
 */
package com.zenronix.pfsc.utils;

import com.alibaba.druid.pool.DruidDataSourceFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;

public class MidDataPool {
    private static final Logger log = LoggerFactory.getLogger(MidDataPool.class);

    private static Properties properties = new Properties();
    private static JdbcTemplate jdbcTemplate;

    static {
        InputStream resource = null;
        try {
            resource = MidDataPool.class.getResourceAsStream("/atour_mid_db.properties");
            properties.load(resource);
        } catch (IOException e) {
            e.printStackTrace();
        }

        DataSource dataSource1 = null;
        // If pool creation throws, jdbcTemplate stays null and the getter returns null. If only
        // the test connection fails, the template is already set.
        try {
            dataSource1 = DruidDataSourceFactory.createDataSource(properties);
            log.error("dataSource1对象" + dataSource1 + "====");
            jdbcTemplate = new JdbcTemplate(dataSource1);
            //测试连接
            dataSource1.getConnection().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call returns the single instance built in the static block.
     */
    public static JdbcTemplate getJdbcTemplatePre() {
        log.error("jdbcTemplate对象" + jdbcTemplate + "====");
        return jdbcTemplate;
    }
}
