/*
 * Dictionary lookup contract in which qryDic maps a request BO to a response BO.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;

public interface DictionaryAtomService {
    DictionaryAtomRspBo qryDic(DictionaryAtomReqBo atomReqBo);
}
