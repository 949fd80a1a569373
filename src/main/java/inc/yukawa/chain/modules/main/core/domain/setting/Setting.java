package inc.yukawa.chain.modules.main.core.domain.setting;

import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * A setting of one module, stored under its id.
 */
@Data
public class Setting {

    /**
     * Doubles as the storage key; when blank, editing reports "id must not be blank".
     */
    @NotBlank
    private String id;
    private String module;
    private String shortName;
    private String name;
    private String desc;
    private Change change;

    /**
     * When and by whom the setting was last changed.
     */
    @Data
    public static class Change {

        private Date date;
        private String user;
    }
}
