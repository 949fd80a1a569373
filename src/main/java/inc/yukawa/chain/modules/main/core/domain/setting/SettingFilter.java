package inc.yukawa.chain.modules.main.core.domain.setting;

import inc.yukawa.chain.base.core.domain.filter.EntityFilter;

import lombok.Data;

/**
 * Filter for settings, sorted by the inherited order.
 */
@Data
public class SettingFilter extends EntityFilter {

    /**
     * Tests expect wildcards and case-insensitive matching: MA* finds Mail.
     */
    private String module;
    private String shortName;
    private String keyword;
}
