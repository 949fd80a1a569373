package inc.yukawa.chain.base.core.domain.result;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;

import lombok.Data;

/** Stand-in for the framework's EditResult: the outcome of one edit, or why it was refused. */
@Data
public class EditResult {

    private final String action;
    private final Class<?> type;
    private String key;
    private String result;
    private final List<String> violations = new ArrayList<>();

    public <T> void addViolations(Set<ConstraintViolation<T>> constraintViolations) {
        constraintViolations.forEach(v -> violations.add(v.getPropertyPath() + " " + v.getMessage()));
    }
}
