package com.zenronix.pfsc.service.atom;

/**
 * 流水号服务
 */
public interface SequenceNoService {
    
    /**
     * 获取下一可用流水号
     *
     * @return 流水号
     */
    public abstract long generateSeqNo();
    
    /**
     * 获取标准长度的流水号
     *
     * @param seqLen 序列长度
     * @return 标准长度的流水号
     */
    public abstract String generateSeqNoFormated(int seqLen, String prefix);
    
    /**
     * 获取当前流水号
     *
     * @return 当前可用流水号
     */
    public abstract long getCurrentSeqNo();
    
}
