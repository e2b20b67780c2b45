/*
 * Generic envelope for export query results: a code, a message and a typed payload. It has plain
 * accessors and no validation, so nothing ties code "0" to a non-null data.
 */
package com.zenronix.pfsc.controller.rest.task;

import java.io.Serializable;

/**
 * 导出查询结果的外层报文: 编码("0" 表示成功)、描述和查询结果本身
 *
 * @param <T> 查询结果的类型
 */
public class ExportRetBO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 结果编码，成功为 "0"
     */
    private String code;

    /**
     * 结果描述
     */
    private String message;

    /**
     * 查询结果
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data through its own toString, and null fields as the text null.
        return "ExportRetBO{code='" + code + "', message='" + message + "', data=" + data + '}';
    }
}
