/*
 * Builds request serials for bank calls and holds two customer ids. genReqSn joins the configured
 * "accounting.pingan.custID" value, today's date as yyMMdd and the next value of the "pinganReq"
 * database sequence. getCustID reads the same config key lazily, but genReqSn reads the config
 * directly on each call rather than using the cached field.
 */
package com.zenronix.pfsc.service.atom;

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

/**
 * 平安银行交易码服务
 */
@Component
public class PingAnCustIDService {
    private static final Log LOGGER = LogFactory.getLog(PingAnCustIDService.class);
    private String custID;
    private String directLinkCustID;

    @Autowired
    @Qualifier("pinganReq")
    private OrderSequence orderSequence;

    @Autowired
    private FscProperties fscProperties;


    /**
     * Loads the configured id only while the field is null or empty; a value set through setCustID
     * takes precedence.
     */
    String getCustID() {
        if (StringUtils.isEmpty(custID)) {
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

    String genReqSn() {
        String enpCode = fscProperties.getConfig("accounting.pingan.custID");
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        String dtFmt = sdf.format(new Date());
        long seqNo = 0;
        try {
            // If the sequence throws SQLException, the error is logged and seqNo stays 0, so the
            // serial still gets built.
            seqNo = orderSequence.nextId();
        } catch (SQLException e) {
            LOGGER.error("产生20位请求流水号异常" + e.getMessage(), e);
        }
        // The sequence is zero-padded to at least eight digits: 42 becomes "00000042", and 0
        // becomes "00000000"; longer values are not cut.
        return String.format("%s%s%08d", enpCode, dtFmt, seqNo);
    }
}
