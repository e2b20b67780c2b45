/*
 * Looks up one exception code record by its code and center id.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.ExceptionCode;

import org.springframework.stereotype.Repository;

@Repository
public interface ExceptionCodeMapper {

    ExceptionCode selectByIdAndCenter(String exceptionCode, Integer centerId);
}
