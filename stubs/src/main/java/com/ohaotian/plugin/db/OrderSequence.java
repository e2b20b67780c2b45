package com.ohaotian.plugin.db;

import java.sql.SQLException;

/**
 * Stand-in for the company framework's named database counter (not served by Maven Central).
 */
public interface OrderSequence {

    long nextId() throws SQLException;
}
