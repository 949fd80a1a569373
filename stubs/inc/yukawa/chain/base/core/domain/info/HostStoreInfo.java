package inc.yukawa.chain.base.core.domain.info;

/** Stand-in for the framework's HostStoreInfo: the element type of meta(), which reports no hosts or stores here. */
public class HostStoreInfo {
}
