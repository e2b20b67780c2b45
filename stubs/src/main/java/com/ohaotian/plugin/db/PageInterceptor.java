package com.ohaotian.plugin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the company framework's paging plug-in (not served by Maven Central).
 * When a mapper method receives a {@link Page}, the query is counted (the count goes into the page)
 * and then run for that page only (LIMIT offset, size).
 */
@Component
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        if (!(args[2] instanceof Page)) {
            return invocation.proceed();
        }
        MappedStatement ms = (MappedStatement) args[0];
        Object parameter = args[1];
        Page<?> page = (Page<?>) args[2];
        Executor executor = (Executor) invocation.getTarget();
        BoundSql boundSql = ms.getBoundSql(parameter);
        String sql = boundSql.getSql().trim();
        if (sql.endsWith(";")) {
            sql = sql.substring(0, sql.length() - 1);
        }

        page.setTotalCount(count(executor, ms, parameter, boundSql, sql));

        String pageSql = sql + " LIMIT " + page.getOffset() + ", " + page.getLimit();
        List<ParameterMapping> mappings = boundSql.getParameterMappings();
        BoundSql pageBoundSql = new BoundSql(ms.getConfiguration(), pageSql, mappings, parameter);
        for (ParameterMapping mapping : mappings) {
            String property = mapping.getProperty();
            if (boundSql.hasAdditionalParameter(property)) {
                String name = property.split("[.\\[]")[0];
                pageBoundSql.setAdditionalParameter(name, boundSql.getAdditionalParameter(name));
            }
        }
        CacheKey key = executor.createCacheKey(ms, parameter, RowBounds.DEFAULT, pageBoundSql);
        return executor.query(ms, parameter, RowBounds.DEFAULT, (ResultHandler<?>) args[3], key, pageBoundSql);
    }

    private int count(Executor executor, MappedStatement ms, Object parameter, BoundSql boundSql, String sql)
            throws SQLException {
        Connection connection = executor.getTransaction().getConnection();
        try (PreparedStatement ps = connection.prepareStatement("SELECT COUNT(*) FROM (" + sql + ") page_count_t")) {
            new DefaultParameterHandler(ms, parameter, boundSql).setParameters(ps);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getInt(1) : 0;
            }
        }
    }
}
