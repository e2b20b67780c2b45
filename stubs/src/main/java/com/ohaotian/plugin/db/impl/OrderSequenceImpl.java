package com.ohaotian.plugin.db.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import com.ohaotian.plugin.db.OrderSequence;

/**
 * Stand-in for the company framework's named database counter (not served by Maven Central):
 * one row per name in table fsc_sequence, counted up atomically; the first call for a name gives 1.
 */
public class OrderSequenceImpl implements OrderSequence {

    private static final String NEXT = "INSERT INTO fsc_sequence (seq_name, current_value) VALUES (?, LAST_INSERT_ID(1))"
            + " ON DUPLICATE KEY UPDATE current_value = LAST_INSERT_ID(current_value + 1)";

    private final String name;

    private final DataSource dataSource;

    public OrderSequenceImpl(String name, DataSource dataSource) {
        this.name = name;
        this.dataSource = dataSource;
    }

    @Override
    public long nextId() throws SQLException {
        try (Connection connection = dataSource.getConnection()) {
            try (PreparedStatement ps = connection.prepareStatement(NEXT)) {
                ps.setString(1, name);
                ps.executeUpdate();
            }
            try (PreparedStatement ps = connection.prepareStatement("SELECT LAST_INSERT_ID()");
                 ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getLong(1);
            }
        }
    }
}
