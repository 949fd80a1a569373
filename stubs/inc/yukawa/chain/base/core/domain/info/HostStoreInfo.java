package inc.yukawa.chain.base.core.domain.info;

/** Stand-in for the framework's HostStoreInfo: a host and the store it serves; nothing reads it here. */
public class HostStoreInfo {
}
