// Stand-in for the string cipher of the encrypted lesson and test assets: the content is not shipped
// and no key exists, so decrypt refuses every input.
package crypto;

import java.security.GeneralSecurityException;

public final class StringCipher {
    public static StringCipher create(String key, String salt, byte[] iv) {
        return new StringCipher();
    }

    public String decrypt(String data) throws GeneralSecurityException {
        throw new GeneralSecurityException("the encrypted content is not available");
    }
}
