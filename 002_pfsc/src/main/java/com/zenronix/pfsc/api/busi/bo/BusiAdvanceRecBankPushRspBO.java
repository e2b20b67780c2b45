/*
 * Reply message for a bank push, built from nested heads: sys_head holds the service identifiers,
 * status and a ret wrapper whose struct holds ret_code and ret_msg, and app_head holds branch and
 * user ids.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.io.Serializable;

@Data
public class BusiAdvanceRecBankPushRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Created eagerly, as are ret and struct below, so a new response can be filled through
     * getSys_head().getRet().getStruct() without null checks.
     */
    private SysHead sys_head = new SysHead();
    private AppHead app_head = new AppHead();
    /**
     * local_head and body are plain Strings, not nested objects, and start out null.
     */
    private String local_head;
    private String body;

    /** 银行报文系统头 */
    @Data
    public static class SysHead implements Serializable {
        private String service_code;
        private String service_scene;
        private String ret_status;
        private Ret ret = new Ret();
        private String tran_code;
        private String tran_timestamp;
        private String version;
        private String consumer_seq_no;
    }

    @Data
    public static class Ret implements Serializable {
        private RetStruct struct = new RetStruct();
    }

    @Data
    public static class RetStruct implements Serializable {
        private String ret_code;
        private String ret_msg;
    }

    /** 银行报文应用头 */
    @Data
    public static class AppHead implements Serializable {
        private String branch_id;
        private String user_id;
    }
}
