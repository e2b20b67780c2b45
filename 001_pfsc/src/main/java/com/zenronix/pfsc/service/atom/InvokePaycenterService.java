/*
 * Looks up warranty amounts for purchase and sale inspections by id. Each single-id overload wraps
 * its id in a one-element list, calls the list variant of the same kind, and picks that id's entry
 * from the returned map.
 */
package com.zenronix.pfsc.service.atom;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 调用中心封装，收单中心、支付中心
 *
 */
@Service
public class InvokePaycenterService {
    private static final Logger logger = LoggerFactory.getLogger(InvokePaycenterService.class);

    /**
     * 获取采购验收单维护的最新质保金
     * @param inspectionIds 入库单id，amt
     */
    public Map<Long, BigDecimal> obtainWarrantyAmt4PurchaseInspection(List<Long> inspectionIds) {
        return null;
    }

    /**
     * A null id returns BigDecimal.ZERO without calling the list variant.
     */
    public BigDecimal obtainWarrantyAmt4PurchaseInspection(Long inspectionId) {
        BigDecimal warrantyAmt = BigDecimal.ZERO;
        if (inspectionId == null) {
            return warrantyAmt;
        }

        Map<Long, BigDecimal> warrantyAmts = obtainWarrantyAmt4PurchaseInspection(Arrays.asList(inspectionId));
        // A null map keeps the ZERO default; a map lacking the id makes get return null, so
        // callers may see null here.
        if (warrantyAmts != null) {
            warrantyAmt = warrantyAmts.get(inspectionId);
        }
        return warrantyAmt;
    }

    /**
     * 获取销售验收单维护的最新质保金
     * @param inspectionIds 出库单id，amt
     */
    public Map<Long, BigDecimal> obtainWarrantyAmt4SaleInspection(List<Long> inspectionIds) {
        return null;
    }

    /**
     * Same flow as the purchase overload, using the sale list variant.
     */
    public BigDecimal obtainWarrantyAmt4SaleInspection(Long inspectionId) {
        BigDecimal warrantyAmt = BigDecimal.ZERO;
        if (inspectionId == null) {
            return warrantyAmt;
        }

        Map<Long, BigDecimal> warrantyAmts = obtainWarrantyAmt4SaleInspection(Arrays.asList(inspectionId));
        if (warrantyAmts != null) {
            warrantyAmt = warrantyAmts.get(inspectionId);
        }
        return warrantyAmt;
    }
}
