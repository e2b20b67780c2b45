/*
 * Holds a static logger and an Environment field marked @Autowired, which Spring fills only when
 * an instance of this class is managed as a bean.
 */
package com.zenronix.pfsc.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

public class FileProcessing {


    private static final Logger log = LoggerFactory.getLogger(FileProcessing.class);
    @Autowired
    private Environment prop;


}
