/*
 * Checks that an EPA built from a byte array gives the same array back from toByteArray. The input
 * arrays come from BigInteger values whose sizes rise by 8 bits up to 100 times the level.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestConvTabByte extends LanceurTest {

	public LanceurTestConvTabByte (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  CONVERSIONS DE ET VERS DES byte[] -----");
		for (int nbBits=1 ; nbBits <100*getNiveau() ; nbBits+=8) {
			// BigInteger.toByteArray adds a leading zero byte when the top bit is set, so some
			// inputs start with 0 and the round trip must keep it.
			byte [] aléatoire = new BigInteger (nbBits, RANDOM).toByteArray();
			EPA epa = new EPA (aléatoire);
			byte [] retour = epa.toByteArray();
			System.out.print(toString (aléatoire));
			if (sontEgaux (aléatoire, retour)) {
				System.out.println(" OK");
			} else {
				System.out.println(" FAUX\n" + "* " + toString(aléatoire) + "\n* " + epa + "\n* " + toString (retour));
				nbEchecs++;
			}
			nbTests++;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

	private boolean sontEgaux (byte [] octets, byte [] retour) {
		if (octets.length != retour.length) {
			return false;
		}
		for (int i=0 ; i<retour.length ; i++) {
			if (octets[i] != retour[i]) {
				return false;
			}
		}
		return true;
	}

}
