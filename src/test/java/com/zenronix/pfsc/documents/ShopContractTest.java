/*
 * Contract maintenance tests that post through the inherited post helper and check
 * d_purchase_unit_info and the list and detail answers. Before each test, accounts() seeds an org
 * and a real 账套. It also adds a shadow 账套 whose parent is the real one. Next, a main account owned
 * by the test company gets an enabled sub-account for the real 账套. A second main account, owned by
 * another company, holds a sub-account of the same 账套 with status '1'. The tests then submit a
 * contract, read it back in the list and the detail, and check how filters and the "to maintain"
 * tab narrow the rows.
 */
package com.zenronix.pfsc.documents;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 超市合同维护: /fsc/contract/* — contracts of 账套 (d_purchase_unit_info) with the 账套 from the member
 * centre and the electronic-market sub-account (d_sub_acct_info joined to its main account).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ShopContractTest extends RestTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * These ids are set afresh in accounts() before each test, from one nanoTime base.
     */
    private long account;
    private long shadow;
    private long company;
    private String subAcctNo;

    @BeforeEach
    void accounts() {
        // The base is a multiple of 10, so base+1 to base+4 are distinct ids that never reach
        // another run's base.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        account = base + 1;
        shadow = base + 2;
        company = base + 3;
        subAcctNo = "J2S" + base;
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '采购机构甲', '02')", base + 4);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id, is_shadow_account) VALUES (?, '账套甲', ?, 0)", account, base + 4);
        // The shadow 账套 has is_shadow_account 1 and points at the real 账套 through
        // parent_account_id.
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id, parent_account_id, is_shadow_account) VALUES (?, '虚拟账套乙', ?, ?, 1)", shadow, base + 4, account);
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, MAIN_ACCT_NAME, ORG_ID, SOURCE) VALUES (?, '主账户', ?, '2')", "M" + subAcctNo, company);
        // STATUS '0' is what the list shows as 启用 and what the status filter "0" matches.
        // PROJECT_ID ties the sub-account to the real 账套.
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, STATUS, MAIN_ACCT_NO, PROJECT_ID) VALUES (?, '子账户甲', '0', ?, ?)", subAcctNo, "M" + subAcctNo, account);
        // a sub-account of the same 账套 under another operating company's main account is not this company's
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, ORG_ID, SOURCE) VALUES (?, ?, '2')", "N" + subAcctNo, company + 100);
        // Its status '1' lets the second test show that a filter on "1" finds nothing for this
        // company.
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, STATUS, MAIN_ACCT_NO, PROJECT_ID) VALUES (?, '别家子账户', '1', ?, ?)", "X" + subAcctNo, "N" + subAcctNo, account);
    }

    @Test
    void contractIsMaintainedAndShownInTheListAndTheDetail() {
        String contractNo = "HT" + account;
        JSONObject submit = new JSONObject();
        submit.put("purchaseProjectId", account);
        submit.put("saleContactNo", "OLD" + account);
        submit.put("purchaseProjectName", "采购账套甲");
        assertThat(post("/fsc/contract/submitContractInfoMaintenance", submit).getString("respCode")).isEqualTo("0000");
        submit.put("saleContactNo", contractNo);
        // The second submit for the same project changes the contract number. queryForObject below
        // throws if more than one row exists, so it also proves the row was updated rather than
        // added.
        assertThat(post("/fsc/contract/submitContractInfoMaintenance", submit).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT SALE_CONTACT_NO FROM d_purchase_unit_info WHERE PURCHASE_PROJECT_ID = ?", String.class, account)).isEqualTo(contractNo);

        JSONObject query = new JSONObject();
        query.put("saleContactNo", contractNo);
        query.put("type", 0);
        query.put("companyId", company);
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        JSONObject list = post("/fsc/contract/queryContractList", query);
        assertThat(list.getString("respCode")).isEqualTo("0000");
        JSONArray rows = list.getJSONArray("rows");
        assertThat(rows).hasSize(1);
        JSONObject row = rows.getJSONObject(0);
        // purchaseUnitName comes from the umc_account name, while purchaseProjectName is the name
        // that was submitted.
        assertThat(row.getString("purchaseUnitName")).isEqualTo("账套甲");
        assertThat(row.getString("purchaseProjectName")).isEqualTo("采购账套甲");
        assertThat(row.getString("saleContactNo")).isEqualTo(contractNo);
        // Only this company's sub-account is shown, not the one under the other company's main
        // account.
        assertThat(row.getString("subAcctNo")).isEqualTo(subAcctNo);
        assertThat(row.getString("statusDescr")).isEqualTo("启用");
        // The main account's SOURCE '2' is shown as 电子超市.
        assertThat(row.getString("source")).isEqualTo("电子超市");

        // a shadow 账套 shows the sub-account of its parent
        JSONObject detailReq = new JSONObject();
        detailReq.put("projectId", shadow);
        detailReq.put("companyId", company);
        // The detail of the shadow 账套 reports virtual 1, its parent's name and the parent's
        // sub-account. Its own subAcctNo is null, since no sub-account has the shadow id as
        // PROJECT_ID.
        JSONObject detail = post("/fsc/contract/queryMaintenanceDetail", detailReq);
        assertThat(detail.getString("respCode")).isEqualTo("0000");
        assertThat(detail.getInteger("virtual")).isEqualTo(1);
        assertThat(detail.getLong("parentActId")).isEqualTo(account);
        assertThat(detail.getString("parentActName")).isEqualTo("账套甲");
        assertThat(detail.getString("purchaseUnitName")).isEqualTo("虚拟账套乙");
        assertThat(detail.getString("parentSubAcctNo")).isEqualTo(subAcctNo);
        assertThat(detail.getString("parentStatusDescr")).isEqualTo("启用");
        assertThat(detail.getString("subAcctNo")).isNull();
        assertThat(detail.getString("type")).isEqualTo("采购单位");
    }

    @Test
    void listFiltersAreIntersectedAndTheToMaintainTabLeavesMaintainedAccountsOut() {
        JSONObject submit = new JSONObject();
        submit.put("purchaseProjectId", account);
        submit.put("saleContactNo", "HT" + account);
        // The submit result is not checked here; the first test covers it.
        post("/fsc/contract/submitContractInfoMaintenance", submit);

        // contract number and a status the sub-account does not have: nothing matches
        JSONObject query = new JSONObject();
        query.put("saleContactNo", "HT" + account);
        query.put("status", "1");
        query.put("companyId", company);
        query.put("type", 0);
        JSONObject none = post("/fsc/contract/queryContractList", query);
        // No match still answers normally, with a message in respDesc and an empty rows array.
        assertThat(none.getString("respDesc")).isEqualTo("数据不存在，请重新输入查询条件");
        assertThat(none.getJSONArray("rows")).isEmpty();

        // the same with the status the sub-account has
        query.put("status", "0");
        assertThat(post("/fsc/contract/queryContractList", query).getJSONArray("rows")).hasSize(1);

        // 待维护合同: the maintained 账套 is left out, the shadow one (no contract) is listed
        JSONObject toMaintain = new JSONObject();
        // Type 1 lists 账套 without a contract, looked up by accountId instead of company.
        toMaintain.put("type", 1);
        toMaintain.put("accountId", shadow);
        JSONArray rows = post("/fsc/contract/queryContractList", toMaintain).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("purchaseUnitName")).isEqualTo("虚拟账套乙");
        toMaintain.put("accountId", account);
        // The maintained 账套 yields no rows field at all (null), unlike the empty array returned
        // for a filter miss.
        assertThat(post("/fsc/contract/queryContractList", toMaintain).getJSONArray("rows")).isNull();
    }
}
