/*
 * Registers named database-backed number sequences as Spring beans. Each is an OrderSequenceImpl
 * or SequenceNoServiceImpl built from a counter name and the application's data source. Many beans
 * share the OrderSequence type, so callers must select one by bean name. That name comes from the
 * @Bean value, or from the method name when none is given, as for generalSequence.
 */
package com.zenronix.pfsc.core.config;

import com.alibaba.druid.pool.DruidDataSource;
import com.ohaotian.plugin.db.OrderSequence;
import com.ohaotian.plugin.db.impl.OrderSequenceImpl;
import com.zenronix.pfsc.service.atom.impl.SequenceNoServiceImpl;

import javax.sql.DataSource;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Component
@Configuration
public class FscSequenceConfig {

    private FscProperties fscProperties;

    private ApplicationContext context;

    private DruidDataSource dataSource;

    public FscSequenceConfig(FscProperties fscProperties, ApplicationContext context) {
        this.fscProperties = fscProperties;
        this.context = context;
        // getBean by type needs exactly one DataSource candidate, and the cast throws
        // ClassCastException for any pool type other than Druid.
        this.dataSource = (DruidDataSource) context.getBean(DataSource.class);
    }


    @Bean
    public OrderSequence generalSequence() {
        return new OrderSequenceImpl(fscProperties.getGeneralSequenceName(), dataSource);
    }

    @Bean("biTxnSeq")
    public OrderSequence biTxnSeq() {
        return new OrderSequenceImpl("BI_TXN", dataSource);
    }

    @Bean("acctTransInfoSeq")
    public OrderSequence acctTransInfoSeq() {
        return new OrderSequenceImpl("ACCT", dataSource);
    }

    /**
     * 平安报文流水号
     */
    @Bean("pinganReq")
    public OrderSequence pinganReq() {
        return new OrderSequenceImpl("PINGAN_REQ", dataSource);
    }


    //===************************************* 收入 *************************************===//


    @Bean("recAmtConfirmReq")
    public OrderSequence recAmtConfirmReq() {
        return new OrderSequenceImpl("D_REC_AMT_CONFIRM_DOCNUM", dataSource);
    }

    @Bean("advanceReveiveReq")
    public OrderSequence advanceReveiveReq() {
        // D_ADVANCE_RECEIVE_SEQ is a different counter name from ADVANCE_RECEIVE_SEQ used by
        // advanceReceiveSeq, so the two sequences keep separate numbering.
        return new OrderSequenceImpl("D_ADVANCE_RECEIVE_SEQ", dataSource);
    }

    /**
     * The bean name invoiceApplication differs from the method name, so injection must qualify by
     * invoiceApplication.
     */
    @Bean("invoiceApplication")
    public OrderSequence invoiceApplicationReq() {
        return new OrderSequenceImpl("INVOICE_APPLICATION", dataSource);
    }

    /**
     * 付款申请的流水号
     * @return 流水号
     */
    @Bean("payApplicationSeq")
    public OrderSequence payApplicationSeq() {
        return new OrderSequenceImpl("FKSQ", dataSource);
    }

    /**
     * 材料归集单的流水号
     * @return 流水号
     */
    @Bean("materialSeq")
    public OrderSequence materialSeq() {
        return new OrderSequenceImpl("MATERIAL_COLLECT", dataSource);
    }

    /**
     * 生成发票通知单的流水号
     * @return 流水号
     */
    @Bean("invoiceNotificationSeq")
    public OrderSequence invoiceNotificationSeq() {
        return new OrderSequenceImpl("INVOICE_NOTIFICATION_SEQ", dataSource);
    }


    //===*************************************  支出 *************************************===//
    @Bean("payableSeq")
    public OrderSequence payableSeq() {
        return new OrderSequenceImpl("PAYABLE", dataSource);
    }

    @Bean("recvableSeq")
    public OrderSequence recvableSeq() {
        return new OrderSequenceImpl("RECVABLE", dataSource);
    }

    @Bean("purchaseStorageSeq")
    public OrderSequence purchaseStorageSeq() {
        return new OrderSequenceImpl("PURCHASE_STORAGE", dataSource);
    }

    @Bean("stockOutSeq")
    public OrderSequence stockOutSeq() {
        return new OrderSequenceImpl("STOCK_OUT", dataSource);
    }

    //===***************************通用的计数器*************************************===//
    @Bean("orderIdSeq")
    public OrderSequence orderIdSeq() {
        return new OrderSequenceImpl("ORDER_ID", dataSource);
    }

    /**
     * Typed as SequenceNoServiceImpl rather than OrderSequence, on counter PUBLIC;
     * publicSeqNoService2 below uses the separate counter name PUBLIC2.
     */
    @Bean("publicSeqNoService")
    public SequenceNoServiceImpl publicSeqNoService() { return new SequenceNoServiceImpl("PUBLIC", dataSource); }


    @Bean("publicSeqNoService2")
    public OrderSequence publicSeqNoService2() { return new OrderSequenceImpl("PUBLIC2", dataSource); }

    //===***************************与发票接口相关的计数器******START*******************************===//
    /**
     * 发票通知单的批次流水号
     * @return 流水号
     */
    @Bean("billNotificationBatchNoSeq")
    public OrderSequence billNotificationBatchNoSeq() {
        return new OrderSequenceImpl("BILL_NOTIFICATION_BATCHNO_SEQ", dataSource);
    }
    //===***************************与发票接口相关的计数器*******END******************************===//

    /**
     * 预收申请单生成单号
     * @return 流水号
     */
    @Bean("advanceReceiveSeq")
    public OrderSequence advanceReceiveSeq() {
        return new OrderSequenceImpl("ADVANCE_RECEIVE_SEQ", dataSource);
    }

    /**
     * 退回登记生成单号
     * @return 流水号
     */
    @Bean("returnRegisterSeq")
    public OrderSequence returnRegisterSeq() {
        return new OrderSequenceImpl("RETURN_SEQ", dataSource);
    }

    /** 流水号服务：收入确认单号（与 recAmtConfirmReq 同一计数器）、银行推送的预收款序号（与 advanceReveiveReq 同一计数器） */
    @Bean("recAmtConfirmSeqNoService")
    public SequenceNoServiceImpl recAmtConfirmSeqNoService() { return new SequenceNoServiceImpl("D_REC_AMT_CONFIRM_DOCNUM", dataSource); }

    @Bean("advanceReceiveSeqNoService")
    public SequenceNoServiceImpl advanceReceiveSeqNoService() { return new SequenceNoServiceImpl("D_ADVANCE_RECEIVE_SEQ", dataSource); }

    /** 物流中心订单号、成交服务费单号 */
    @Bean("logisticsCenterIdSeq")
    public OrderSequence logisticsCenterIdSeq() { return new OrderSequenceImpl("LOGISTICS_CENTER_ID", dataSource); }

    /**
     * The comment above logisticsCenterIdSeq also describes this bean, which uses its own counter
     * name DEAL_SERVICE_FEE.
     */
    @Bean("dealServiceFeeSeq")
    public OrderSequence dealServiceFeeSeq() { return new OrderSequenceImpl("DEAL_SERVICE_FEE", dataSource); }
}
