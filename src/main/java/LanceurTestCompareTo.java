/*
 * Checks EPA.compareTo against BigInteger.compareTo on random pairs, with sizes rising by five
 * bits up to 50 times the level, then reports the success rate. The second number is chosen so
 * that equal, near and far values all occur.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestCompareTo extends LanceurTest {

	public LanceurTestCompareTo (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  COMPARAISONS -----");
		for (int nbBits=5 ; nbBits <50*getNiveau() ; nbBits+=5) {
			BigInteger nombre1 = new BigInteger (nbBits, RANDOM);
			BigInteger nombre2;
			// randomInt includes both bounds, so one draw in five takes nombre2 equal to nombre1.
			if (Numue9rik.randomInt (0, 4) == 1) {
				nombre2 = nombre1;
			} else if (Numue9rik.randomInt (0, 9) != 1 && nbBits >= 30) {
				nombre2 = new BigInteger (nbBits + Numue9rik.randomInt (0, 60) - 30, RANDOM);
			} else {
				nombre2 = nombre1.add (new BigInteger (Numue9rik.randomInt (0, 10), RANDOM)).subtract (new BigInteger (Numue9rik.randomInt (0, 10), RANDOM)).abs();
			}
			EPA epa1 = new EPA (nombre1.toString());
			EPA epa2 = new EPA (nombre2.toString());
			int reponseExacte = nombre1.compareTo (nombre2);
			int reponseEpa = epa1.compareTo (epa2);
			System.out.print("Compare " + nombre1 + " " + nombre2 + " => ");
			// The raw results are compared, so EPA.compareTo must return the same -1, 0 or 1 as
			// BigInteger, not just the same sign.
			if (reponseExacte == reponseEpa) {
				System.out.println(" OK ");
			} else {
				System.out.println(" FAUX\n* " + reponseExacte + " (bonne reponse\n* " + reponseEpa + " (reponse EPA)");
				nbEchecs++;
			}
			nbTests++;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

}
