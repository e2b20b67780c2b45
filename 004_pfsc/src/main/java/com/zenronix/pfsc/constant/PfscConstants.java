/*
 * Groups the invoice service's fixed codes into nested holder classes, one per field or domain, so
 * callers write names such as BillApplyInfo.BillStatus.INVOICED instead of literals. Nothing here
 * is computed or changed at runtime. One concept often appears in several encodings (Integer,
 * Long, String), so pick the holder whose type matches the field, because equals across different
 * boxed types is false.
 */
package com.zenronix.pfsc.constant;

import java.math.BigDecimal;

public class PfscConstants {

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal string, so this is exactly
     * 0.13 with scale 2; multiplying 100.00 by it gives 13.0000 with scale 4, so round before
     * storing.
     */
    public static final BigDecimal TAX_RATE = BigDecimal.valueOf(0.13);
    public static final String APPLY_NO_PREFIX = "DZFP";
    public static final String IS_SUCCESS = "true";
    public static final String BK_FLAG = "0";
    public static final String INVOICE_RESULT_MSG_TOPIC = "alibaba_invoice_ResultReturn";

    public static final class Source{
        private static final Integer DEFAULT_SOURCE = 0;// 默认值
        private static final Integer WELFARE = 1;// tongyong
        private static final Integer OFFLINE = 10;// 线下录入
        private static final Integer APP = 20;// APP
        private static final Integer WXXCX = 30;// 微信小程序
        private static final Integer WXH5 = 40;// 微信H5
        private static final Integer WOPAY = 50;// 沃派APP
        private static final Integer DDXCX = 60;// 嘟嘟小程序
    }

    public static class StatusType{
        public static final Integer VALID = 1;
        public static final Integer INVALID = 0;
    }

    public static final class PlatformCode{
        public static final String OTHER = "OTHER";// 默认平台编码
    }

    /**
     * Red and blue appear three ways in this class: these lowercase words, RedFlag as Integer 1/0,
     * and BillApplyInfo.RedBlue as the strings "1"/"2", and none of them compare equal to each
     * other.
     */
    public static final class InvoiceType{
        public static final String BLUE = "blue";// 蓝票
        public static final String RED = "red";// 红票
    }

    public static final class RedFlag{
        public static final Integer IS_RED = 1;// 是红票
        public static final Integer IS_NOT_RED = 0;// 非红票
    }
    public static final class RowType{
        public static final Integer NORMAL_LINE = 0;// 普通行
        public static final Integer DISCOUNT_LINE = 1;// 折扣行
        public static final Integer DISCOUNTED_LINE = 2;// 被折扣行
    }

    public static final class BillApplyInfo{
        public static final Integer SOURCE = 0;

        /**
         * Codes do not follow declaration order: REFUNDING is 6 while REFUNDED is 4.
         * ApplyStatusEnum uses other codes for the same names, where REFUNDED is "5" and FAILED is
         * "6", so map between the two by name, not by number.
         */
        public static final class BillStatus{
            public static final Integer UNSUBMITTED = 0;
            public static final Integer ACCEPTED = 1;
            public static final Integer INVOICING = 2;
            public static final Integer INVOICED = 3;
            public static final Integer REFUNDING = 6;
            public static final Integer REFUNDED = 4;
            public static final Integer FAILED = 5;
            public static final Integer CANCELED = 99;

        }
        public static final class RedBlue{
            public static final String RED = "1";// 红色
            public static final String BLUE = "2";// 蓝色
        }
        public static final class ApplyType{
            public static final Integer BY_ORDER = 0;
            public static final Integer BY_QUANTITY = 1;
        }
        /**
         * Shares its simple name with the outer InvoiceType and with OrderInvoiceInfo.InvoiceType,
         * so qualify it through BillApplyInfo to get these string codes.
         */
        public static final class InvoiceType{
            public static final String PLAIN = "1";
            public static final String SPECIAL = "2";
        }
    }

    /**
     * 抬头信息
     */
    public static final class InvoiceNameType{
        /**
         * These are Long rather than Integer, so Long.valueOf(0).equals(FOR_INDIVIDUALS) is true
         * but Integer.valueOf(0).equals(FOR_INDIVIDUALS) is false.
         */
        public static final Long FOR_INDIVIDUALS = 0L;
        public static final Long FOR_ENTERPRISE = 1L;
    }

    public static final class OrderInvoiceInfo{
        /**
         * Integer versions of InvoiceTypeEnum's codes "0", "1" and "2"; convert with
         * String.valueOf before calling InvoiceTypeEnum.find.
         */
        public static final class InvoiceType{
            public static final Integer ELECTRONIC = 0;// 电子发票
            public static final Integer PAPER = 1;// 普通发票
            public static final Integer SPECIAL = 2;// 增值税专用发票
        }
    }

    public static final class NotifyStatus{
        public static final Integer ACQUIRED = 1;// 已拉取
        public static final Integer NOTIFIED = 2;// 已推送
    }

    public static final class InvoiceStatus{
        public static final String VALID = "1";// 有效
        public static final String INVALID = "2";// 无效
    }

    public static final class InvoiceResultStatus{
        public static final String WAITING = "waiting";// 待处理
        public static final String SUCCESS = "create_success";// 成功
        public static final String FAILED = "create_failed";
    }

    /**
     * 订单状态
     */
    public static final class OrderStatus{
        /**
         * The codes are sparse (5 and 6 are absent, then 7, 8 and 97–99), so checking for a valid
         * value must test membership, not a numeric range.
         */
        public static final Integer UNCOMMITED = 0;// 未提交
        public static final Integer COMMITED = 1;// 已提交
        public static final Integer INVOICED = 2;// 已开票
        public static final Integer RECEIVED = 3;// 已收货
        public static final Integer REFUNDED = 4;// 已退款
        public static final Integer REFUNDING = 7;// 退款审批中
        public static final Integer AFTERMARKETING = 8;// 售后审核中
        public static final Integer REFUNDALL = 97;// 已全退款
        public static final Integer HANG_UP = 98;// 挂起
        public static final Integer CANCELLATION = 99;// 订单注销（已经取消订单/订单异常/退款关闭）
    }

    /**
     * 电子发票标识
     */
    public static final class InvoiceFlag{
        /**
         * Uses 0 for electronic like OrderInvoiceInfo.InvoiceType does, but 1 and 2 mean different
         * things here (2 is paper, not special), so the two sets are not interchangeable.
         */
        public static final Integer ELECTRONIC = 0;// 电子发票
        public static final Integer PAPER_NORMAL = 1;// 普通发票
        public static final Integer PAPER = 2;// 纸质发票
        public static final Integer NO_INVOICE = 3;// 不需要发票
    }

    /**
     * 消息处理结果
     */
    public static final class MsgDealResult{
        public static final Integer ACCEPTED = 0;// 待处理
        public static final Integer SUCCESS = 1;// 处理成功
        public static final Integer FAIL = 2;// 处理失败
    }

    /**
     * 订单内容标识
     */
    public static final class OrderType{
        /**
         * Integer versions of OrderTypeEnum's string codes; MIXED_ORDER here and
         * OFFICE_PROCUREMENT there share code 1.
         */
        public static final Integer GENERAL_ORDER = 0;// 一般采购
        public static final Integer MIXED_ORDER = 1;// 办公采购
        public static final Integer WELFARE = 2;// 员工福利
    }

}
