/*
 * Declares an empty user service class with no fields or methods.
 */
package inc.yukawa.chain.modules.main.user;

public class UserService {

}
