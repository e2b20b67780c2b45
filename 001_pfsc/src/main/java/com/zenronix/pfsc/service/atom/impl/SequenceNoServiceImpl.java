/*
 * Hands out numbers from one named counter by delegating to the inherited
 * OrderSequenceImpl.nextId, and turns SQL failures into business exceptions with code 18000. It
 * reads the counter's current value directly from the fsc_sequence row whose seq_name equals the
 * name. The name and data source are fixed at construction and used by both paths.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.ohaotian.plugin.db.impl.OrderSequenceImpl;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.SequenceNoService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * 流水号服务实现：在命名计数器（fsc_sequence 表的一行）上取流水号；
 * 本身也是一个 OrderSequence，可按名称注入为计数器使用。
 * 由 FscSequenceConfig 按计数器名称创建各个流水号服务 Bean。
 */
public class SequenceNoServiceImpl extends OrderSequenceImpl implements SequenceNoService {

    private final String name;

    private final DataSource dataSource;

    public SequenceNoServiceImpl(String name, DataSource dataSource) {
        super(name, dataSource);
        this.name = name;
        this.dataSource = dataSource;
    }

    @Override
    public long generateSeqNo() {
        try {
            return nextId();
        } catch (SQLException e) {
            throw new PfscExtBusinessException("18000", "生成流水号异常：" + name, e);
        }
    }

    /**
     * 前缀 + 左补零的流水号，总长为 seqLen，如 (18, "20240105") → "202401050000000042"
     */
    @Override
    public String generateSeqNoFormated(int seqLen, String prefix) {
        String head = prefix == null ? "" : prefix;
        String seq = String.valueOf(generateSeqNo());
        StringBuilder sb = new StringBuilder(head);
        // Zeros go between the prefix and the number until the total reaches seqLen. Nothing is
        // padded or cut when the prefix and number already reach it: seqLen 4, prefix "AB", number
        // 123 gives "AB123".
        for (int i = head.length() + seq.length(); i < seqLen; i++) {
            sb.append('0');
        }
        return sb.append(seq).toString();
    }

    /**
     * 计数器当前值（尚未取过流水号时为 0）
     */
    @Override
    public long getCurrentSeqNo() {
        // try-with-resources closes the statement and connection even when the query throws.
        try (Connection connection = dataSource.getConnection();
             PreparedStatement ps = connection.prepareStatement("SELECT current_value FROM fsc_sequence WHERE seq_name = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                // A name with no row reads as 0 rather than as an error.
                return rs.next() ? rs.getLong(1) : 0L;
            }
        } catch (SQLException e) {
            throw new PfscExtBusinessException("18000", "查询当前流水号异常：" + name, e);
        }
    }
}
