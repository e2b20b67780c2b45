/*
 * Calls several core query and maintenance providers in-process and checks their answers against
 * rows the test writes straight into the database. The dictionary round trip goes create, query,
 * delete, then query again. The other tests seed an attachment template, an account with its
 * sub-account and purchase unit, pay items and an accounting entry, then look each one up by its
 * key. The order-invoice check is also posted over HTTP to the running server. Most tests end by
 * sending a request without a required field and expecting a refusal.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiEntryInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCheckOrderInvoiceAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscDictionaryAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQryAccessoryTemplateInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.account.PfscQueryShopContractByAccIdAbilityService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Core HSF providers called in-process as a consumer would: dictionary, attachment template,
 * shop contract by 账套, order-invoice check, accounting entries.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreQueryProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscDictionaryAbilityService dictionary;
    @Autowired
    private PfscQryAccessoryTemplateInfoAbilityService template;
    @Autowired
    private PfscQueryShopContractByAccIdAbilityService contractByAccount;
    @Autowired
    private PfscCheckOrderInvoiceAbilityService checkOrderInvoice;
    /**
     * Uses the embedded server started on a random port to reach the HTTP form of the
     * order-invoice check.
     */
    @Autowired
    private org.springframework.boot.test.web.client.TestRestTemplate rest;
    @Autowired
    private PfscQueryEntryInfoAbilityService entryInfo;

    /**
     * Per-instance key (a multiple of 10 below 10^10) with room for offsets n+1 to n+9. It keeps
     * dictionary codes, template codes and ids from colliding across runs.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void dictionaryEntryIsCreatedQueriedAndDeleted() {
        // The parent code is unique per run, so querying by it should return only the entry
        // created here.
        String pCode = "CE_P" + n;
        FscDictionaryCreateBusiReqBO create = new FscDictionaryCreateBusiReqBO();
        create.setpCode(pCode);
        create.setCode("A");
        create.setTitle("甲");
        create.setUserId(7L);
        assertThat(dictionary.createDic(create).getRespCode()).isEqualTo("0000");
        FscDictionaryBusiReqBo qry = new FscDictionaryBusiReqBo();
        qry.setpCode(pCode);
        assertThat(dictionary.qryDic(qry).getRows()).extracting("title").containsExactly("甲");
        FscDictionaryDeleteBusiReqBO delete = new FscDictionaryDeleteBusiReqBO();
        delete.setpCode(pCode);
        delete.setCode("A");
        // After deleting by parent code and code, the same query must come back empty, which shows
        // the delete took effect and did not just return success.
        assertThat(dictionary.deleteDic(delete).getRespCode()).isEqualTo("0000");
        assertThat(dictionary.qryDic(qry).getRows()).isEmpty();
    }

    @Test
    void templateIsFoundByCodeAndACodeIsRequired() {
        String code = "CET" + n;
        // The template is keyed by a per-run accessory code, and its URL is what the provider is
        // expected to return.
        jdbc.update("INSERT INTO d_accessory_template (ACCESSORY_CODE, ACCESSORY_NAME, ACCESSORY_URL) VALUES (?, '导入模板', 'http://127.0.0.1/t.xlsx')", code);
        QryAccessoryTemplateInfoReqBO req = new QryAccessoryTemplateInfoReqBO();
        req.setAccessoryCode(code);
        assertThat(template.qryAccessoryTemplateByCode(req).getAccessoryUrl()).isEqualTo("http://127.0.0.1/t.xlsx");
        // The request object is reused with an empty code, which must be refused with a
        // BusinessException.
        req.setAccessoryCode("");
        assertThatThrownBy(() -> template.qryAccessoryTemplateByCode(req)).isInstanceOf(BusinessException.class);
    }

    @Test
    void contractOfAnAccountShowsItsSubAccount() {
        // One id, n+1, serves as the umc account id, the sub-account PROJECT_ID and the purchase
        // unit's project id. The lookup below joins on it as the project id.
        long account = n + 1;
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '采购机构', '02')", n + 2);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id, is_shadow_account) VALUES (?, '账套丙', ?, 0)", account, n + 2);
        // The main account's ORG_ID is n+3, which matches the companyId set on the request. The
        // sub-account reaches the company through MAIN_ACCT_NO.
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, MAIN_ACCT_NAME, ORG_ID, SOURCE) VALUES (?, '主账户', ?, '2')", "CEM" + n, n + 3);
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, STATUS, MAIN_ACCT_NO, PROJECT_ID) VALUES (?, '子账户', '0', ?, ?)", "CES" + n, "CEM" + n, account);
        jdbc.update("INSERT INTO d_purchase_unit_info (PURCHASE_PROJECT_ID, SALE_CONTACT_NO) VALUES (?, ?)", account, "HT" + n);
        QueryShopContractByAccIdReqBO req = new QueryShopContractByAccIdReqBO();
        req.setProjectId(account);
        req.setCompanyId(n + 3);
        QueryShopContractByAccIdRspBO rsp = contractByAccount.selectById(req);
        assertThat(rsp.getSubAcctNo()).isEqualTo("CES" + n);
        // The purchase unit name is expected to come from the umc_account name of the project, not
        // from the org.
        assertThat(rsp.getPurchaseUnitName()).isEqualTo("账套丙");
        assertThat(rsp.getSaleContactNo()).isEqualTo("HT" + n);
        // A request with no project id must be refused with a message naming the account id.
        assertThatThrownBy(() -> contractByAccount.selectById(new QueryShopContractByAccIdReqBO())).hasMessageContaining("账套id");
    }

    @Test
    void notifyFlagFollowsTheItemStatusOfTheInspection() {
        // Two items of the same order differ only in inspection id and ITEM_STATUS. Inspection n
        // has '00' and must give notifyFlag false; inspection n+1 has '01' and must give true.
        jdbc.update("INSERT INTO d_pay_item_info (ORDER_ID, INSPECTION_ID, ITEM_STATUS) VALUES (?, ?, '00')", n, n);
        jdbc.update("INSERT INTO d_pay_item_info (ORDER_ID, INSPECTION_ID, ITEM_STATUS) VALUES (?, ?, '01')", n, n + 1);
        BusiCheckOrderInvoiceReqBO req = new BusiCheckOrderInvoiceReqBO();
        req.setInspectionId(n);
        assertThat(checkOrderInvoice.check(req).isNotifyFlag()).isFalse();
        req.setInspectionId(n + 1);
        assertThat(checkOrderInvoice.check(req).isNotifyFlag()).isTrue();
        // its Spring Cloud twin answers the same as JSON
        assertThat(rest.postForObject("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCheckOrderInvoiceService/check", req, String.class)).contains("\"notifyFlag\":true");
    }

    @Test
    void entriesOfASourceAreListedWithTheirSummaryState() {
        jdbc.update("INSERT INTO umc_supplier (supplier_id, supplier_name) VALUES (?, '采购商丁')", n + 5);
        // The entry is in status '01' with source '1'. Its PURCHASE_ID n+5 ties it to the supplier
        // name seeded above, and OPR_COMPANY_ID n+6 is what the request's companyId filters on.
        jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, NOTIFICATION_NO, PURCHASE_ID, AMT, STATUS, SOURCE, OPR_COMPANY_ID) VALUES (?, NOW(), ?, ?, 10, '01', '1', ?)",
                "CEE" + n, "CEN" + n, n + 5, n + 6);
        QueryEntryInfoReqBO req = new QueryEntryInfoReqBO();
        req.setSource("1");
        req.setCompanyId(n + 6);
        BusiEntryInfoRspBO<EntryInfoBO> rsp = entryInfo.queryListPage(req);
        assertThat(rsp.getRows()).hasSize(1);
        EntryInfoBO row = rsp.getRows().get(0);
        assertThat(row.getEntryNo()).isEqualTo("CEE" + n);
        // The status text and the purchaser name are filled in by the provider from the status
        // code and the supplier row.
        assertThat(row.getStatusDesc()).isEqualTo("未汇总");
        assertThat(row.getPurchaseName()).isEqualTo("采购商丁");
        // An empty request with no source must be refused with the source-required message.
        assertThatThrownBy(() -> entryInfo.queryListPage(new QueryEntryInfoReqBO())).hasMessageContaining("来源不能为空");
    }
}
