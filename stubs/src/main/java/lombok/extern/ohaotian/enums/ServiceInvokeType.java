package lombok.extern.ohaotian.enums;

/**
 * Stand-in for the company's service invocation kinds (not served by Maven Central).
 */
public enum ServiceInvokeType {
    HSF,
    SpringCloud
}
