/*
 * Checks mapper statements against the test database through the program's mapper beans. Rows are
 * inserted through the mappers themselves and then read back with paging, filters, a batch insert
 * and a field-to-column lookup. The class-level @Transactional makes Spring roll each test back,
 * which lets the fixed payment numbers and supplier ids be reused on every run.
 */
package com.zenronix.pfsc.dao;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.FieldMappingMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.vo.ApplyPayInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;

/**
 * The data layer's statements against MariaDB, through the program's own mapper beans: paging with
 * totals, a dynamic filter, a batch insert and the sort-column lookup. Each test rolls back.
 */
@SpringBootTest(properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
@Transactional
class DataLayerMapperTest {

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private FieldMappingMapper fieldMappingMapper;

    /**
     * Inserts a payment application with only number, supplier, amount and status '01' set. The
     * amount is parsed from text, so the BigDecimal is exact.
     */
    private void applyPay(String payno, long supplierId, String amt) {
        ApplyPayInfoPO po = new ApplyPayInfoPO();
        po.setPayno(payno);
        po.setSupplierId(supplierId);
        po.setPayAmt(new BigDecimal(amt));
        po.setPayStatus("01");
        applyPayInfoMapper.insert(po);
    }

    @Test
    void pagesWithTotalsAndSortsByTheCallersOrderBy() {
        applyPay("9100001", 7001L, "10");
        applyPay("9100002", 7001L, "20");
        applyPay("9100003", 7001L, "30");
        applyPay("9100004", 7002L, "40");
        ApplyPayInfoVO filter = new ApplyPayInfoVO();
        filter.setSupplierId(7001L);
        // Page 1 with two rows per page. The mapper is expected to fill in the total count and
        // page count on this same object.
        Page<Map<String, Object>> page = new Page<>(1, 2);

        // the callers pass table-aliased sort clauses such as "t.PAYNO desc"
        List<ApplyPayInfoPO> rows = applyPayInfoMapper.getListPage2(filter, page, "t.PAYNO desc");

        // Three rows match supplier 7001 and the 7002 row is filtered out, so at two per page
        // there are 2 pages. Descending payno puts 9100003 and 9100002 on page 1.
        assertThat(page.getTotalCount()).isEqualTo(3);
        assertThat(page.getTotalPages()).isEqualTo(2);
        assertThat(rows).extracting(ApplyPayInfoPO::getPayno)
                .containsExactly("9100003", "9100002");
    }

    @Test
    void filtersByListAndAmountRange() {
        applyPay("9200001", 7101L, "10");
        applyPay("9200002", 7101L, "50");
        applyPay("9200003", 7101L, "90");
        ApplyPayInfoVO vo = new ApplyPayInfoVO();
        vo.setPaynos(Arrays.asList(9200001L, 9200002L, 9200003L));
        // Of the listed amounts 10, 50 and 90, the minimum of 20 keeps only the last two. null is
        // passed as the sort clause.
        vo.setMinPayAmt(new BigDecimal("20"));

        List<ApplyPayInfoVO> rows = applyPayInfoMapper.selectListPayableDetail(vo, new Page<>(1, 10), null);

        assertThat(rows).extracting(ApplyPayInfoPO::getPayno)
                .containsExactlyInAnyOrder("9200002", "9200003");
    }

    @Test
    void insertsABatchInOneStatement() {
        SaleItemInfo a = new SaleItemInfo();
        a.setInspectionId(7201L);
        a.setItemNo(1L);
        a.setAmount(new BigDecimal("12.50"));
        SaleItemInfo b = new SaleItemInfo();
        b.setInspectionId(7201L);
        b.setItemNo(2L);
        b.setAmount(new BigDecimal("7.50"));

        // Both items share inspection 7201, so reading by that id returns exactly item numbers 1
        // and 2.
        saleItemInfoMapper.insertBatch(Arrays.asList(a, b));

        SaleItemInfoVO vo = new SaleItemInfoVO();
        vo.setInspectionId(7201L);
        assertThat(saleItemInfoMapper.getList(vo)).extracting(SaleItemInfo::getItemNo).containsExactlyInAnyOrder(1L, 2L);
    }

    @Test
    void findsTheSortColumnOfAField() {
        // The field orderDate of d_sale_order_info is looked up by its two-part key and is
        // expected to map to the column ORDER_DATE.
        assertThat(fieldMappingMapper.selectByPrimaryKey("d_sale_order_info", "orderDate").getColumnName()).isEqualTo("ORDER_DATE");
    }
}
