/*
 * Stands in for the financial system's audit call: POST /fsc/mock/audit/financial ignores the
 * request and answers with one constant JSON body whose message, sequence and document fields are
 * empty strings.
 */
package com.zenronix.pfsc.controller.mock;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务系统 Mock
 */
@RestController
@RequestMapping("/fsc/mock/audit")
public class FscFinancialMockController {


    /**
     * 财务审核，固定返回 rspcode 1
     */
    @PostMapping("/financial")
    public String auditFinancial(){
        return "{\"rspcode\": \"1\",\"rspmsg\": \"\",\"seqid\":\"\",\"cwdjid\":\"\"}";
    }
}
