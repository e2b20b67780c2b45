/*
 * Builds identifiers for requests sent through the PingAn accounting integration. The customer ID
 * comes from the "accounting.pingan.custID" configuration key, and getCustID caches it in a field
 * after the first non-empty read. genReqSn reads that same key, appends the current date, and adds
 * a number taken from the "pinganReq" order sequence.
 */
package com.zenronix.pfsc.core.service.atom.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.core.config.FscProperties;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class PingAnCustIDAtomServiceImpl {
    private static final Log LOGGER = LogFactory.getLog(PingAnCustIDAtomServiceImpl.class);

    private String custID;
    private String directLinkCustID;

    @Autowired
    @Qualifier("pinganReq")
    private OrderSequence orderSequence;

    @Autowired
    private FscProperties fscProperties;

    /**
     * Loads the customer ID lazily, and setCustID can pre-fill it. If the configured value is null
     * or empty, the lookup runs again on every call, because the cache only holds once a non-empty
     * value is stored.
     */
    String getCustID() {
        if(StringUtils.isEmpty(custID)) {
            custID = fscProperties.getConfig("accounting.pingan.custID");
        }

        return custID;
    }

    public void setCustID(String custID) {
        this.custID = custID;
    }

    public String getDirectLinkCustID() {
        return directLinkCustID;
    }

    public void setDirectLinkCustID(String directLinkCustID) {
        this.directLinkCustID = directLinkCustID;
    }

    /**
     * Reads the configuration key directly rather than using the cached custID, so a value set
     * through setCustID does not change the prefix. For example, sequence number 42 is rendered as
     * "00000042" after the six yyMMdd digits.
     */
    String genReqSn() {
        String enpCode = fscProperties.getConfig("accounting.pingan.custID");
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        String dtFmt = sdf.format(new Date());
        long seqNo = 0;
        try {
            // If the sequence throws SQLException, the error is only logged and seqNo stays 0, so
            // the identifier ends in "00000000".
            seqNo = orderSequence.nextId();
        } catch (SQLException e) {
            LOGGER.error("产生20位请求流水号异常" + e.getMessage(), e);
        }
        // %08d sets a minimum width only, so a sequence value above 99999999 makes the identifier
        // longer than usual.
        return String.format("%s%s%08d", enpCode, dtFmt, seqNo);
    }
}
