-- 结算中心 schema (MariaDB). Created at start (spring.sql.init); every statement is idempotent.

-- named counters of OrderSequenceImpl (FscSequenceConfig)
CREATE TABLE IF NOT EXISTS fsc_sequence (
    seq_name      VARCHAR(64) NOT NULL PRIMARY KEY,
    current_value BIGINT      NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
