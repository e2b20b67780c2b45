/*
 * Imitates a bank's sub-account service with two POST endpoints that return fixed success
 * responses in a sys_head, app_head and body JSON layout. Only one field in each response changes
 * between calls: the transfer serial number in accountTransfer and the new sub-account number in
 * createSubAccount. Both are built from the current time to the millisecond plus random digits.
 * Balances, amounts, account names and header fields stay constant.
 */
package com.zenronix.pfsc.controller.mock;

import com.ohaotian.plugin.common.util.DateUtils;

import java.util.Date;
import java.util.Random;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平安银行子账户 Mock
 */
@RestController
@RequestMapping("/fsc/mock/bankSubAccount")
public class FscPingAnBankSubAccountMockController {

    /**
     * 子账户划转接口
     */
    @PostMapping("/accountTransfer")
    public String accountTransfer() {
        // The time pattern gives 17 digits. The random float, formatted for example as 0.4821907,
        // keeps characters 2 to 6, which is 48219. The serial ssn is therefore 22 digits long.
        String date = DateUtils.dateToStr(new Date(), "yyyyMMddHHmmssSSS");
        String rand = String.format("%.7f", new Random().nextFloat());
        rand = rand.substring(2, 7);
        String ssn = date + rand;

        // Only hexlsh is spliced into this reply. tran_timestamp and consumer_seq_no in the header
        // are fixed text and are not taken from the current time.
        return "{\"sys_head\":{\"service_code\":\"bms_zizhhz\",\"service_scene\":\"00\",\"ret_status\":\"S\",\"ret\":" +
                "{\"struct\":{\"ret_msg\":\"交易成功\",\"ret_code\":\"505036000000\"}},\"tran_code\":\"bms_zizhhz00\"," +
                "\"tran_timestamp\":\"172129\",\"version\":\"2.0\",\"consumer_seq_no\":\"50503619061200102281\"}," +
                "\"app_head\":{\"branch_id\":\"9998\",\"user_id\":\"EB001\"},\"local_head\":\"\\n\",\"body\":{\"zhuanrzhmc\":" +
                "\"电子超市待结算款项子账户\",\"zhuanczhmc\":\"采购公司子账户\",\"bizhong\":\"RMB\",\"hexlsh\":\"" + ssn + "\"," +
                "\"zhuanrzhye\":\"-48169965.70\",\"jiaoyije\":\"1548.00\",\"zhuanczhye\":\"49567737.42\",\"zhuanrzh\":" +
                "\"30205323000768\",\"zhuanczh\":\"30205323000767\"}}";
    }

    /**
     * 创建子账号
     */
    @PostMapping("/createSubAccount")
    public String createSubAccount() {
        // Seventeen timestamp digits are followed by a number from 0 to 999 padded to three
        // digits; for example, 7 becomes 007. Together they form a 20-digit value, which is
        // returned as zizhanghao.
        String date = DateUtils.dateToStr(new Date(), "yyyyMMddHHmmssSSS") + String.format("%03d", new Random().nextInt(1000));

        return "{\"sys_head\":{\"service_code\":\"bms_zizhwh\",\"service_scene\":\"00\",\"ret_status\":\"S\",\"ret\":" +
                "{\"struct\":{\"ret_msg\":\"交易成功\",\"ret_code\":\"505036000000\"}},\"tran_code\":\"bms_zizhwh00\"," +
                "\"tran_timestamp\":\"172740\",\"version\":\"2.0\",\"consumer_seq_no\":\"50503619061200102284\"}," +
                "\"app_head\":{\"branch_id\":\"9998\",\"user_id\":\"EB001\"},\"local_head\":\"\\n\",\"body\":{\"zizhanghmc\":" +
                "\"电子超市物流公司电子超市成交服务费\",\"jixlv\":\"0.000000\",\"zhujfhxx\":\"交易成功\",\"zizhanghzt\":\"A\"," +
                "\"gengxinrq\":\"20181120\",\"zizhsxh\":\"000841\",\"jixizq\":\"1QA21E\",\"jianlirq\":\"20181120\",\"jixibz\":" +
                "\"0\",\"zhujfhdm\":\"000000\",\"zhanghumc\":\"示例商贸有限公司\",\"zhuzhanghao\":\"15000089520276\"," +
                "\"bizhong\":\"RMB\",\"danweidm\":\"05323\",\"shoukgnm\":\"A\",\"touzhibz\":\"1\",\"zizhanghao\":" +
                "\"" + date + "\",\"zhujfhzt\":\"S\"}}";
    }

}
