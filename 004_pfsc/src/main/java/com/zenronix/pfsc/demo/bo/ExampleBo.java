/*
 * Empty serializable example object holding only its serialVersionUID.
 */
package com.zenronix.pfsc.demo.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 示例对象
 */
@Data
public class ExampleBo implements Serializable {

    private static final long serialVersionUID = 3162198114707665077L;
}
