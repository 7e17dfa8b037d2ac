/*
 * Holds the settings shared by the RSA tests: the key size and certainty passed to key generation,
 * and the relative key file names.
 */
import javax.swing.JButton;

abstract class LanceurTestRSA extends LanceurTest {
	protected static final int NBR_DIGITS = 20;
	protected static final int PRIME_CERTAINTY = 10;
	protected static final String FICHIER_CLEF_PUBLIQUE = "key.pub";
	protected static final String FICHIER_CLEF_PRIVEE = "key.priv";

	protected LanceurTestRSA(int niveau, JButton bouton) {
		super(niveau, bouton);
	}
}
