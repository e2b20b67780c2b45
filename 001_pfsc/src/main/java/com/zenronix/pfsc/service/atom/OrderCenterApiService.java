/*
 * Spring bean named orderCenterApiService that holds only a logger and declares no methods.
 */
package com.zenronix.pfsc.service.atom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orderCenterApiService")
public class OrderCenterApiService {
    private static final Logger logger = LoggerFactory.getLogger(OrderCenterApiService.class);
}
