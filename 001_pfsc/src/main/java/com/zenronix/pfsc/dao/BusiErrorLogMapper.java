package com.zenronix.pfsc.dao;

import org.springframework.stereotype.Repository;

/**
 * @Description:业务错误日志接口 (注入处未调用任何方法)
 */
@Repository
public interface BusiErrorLogMapper {
}
