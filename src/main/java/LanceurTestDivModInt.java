/*
 * Runs two sweeps over dividend sizes from 3 bits, in steps of 11, up to 400 times the level. The
 * first checks EPA.diviséPar against BigInteger.divide and the second checks EPA.modulo against
 * BigInteger.mod, each with a random int divisor. Failures from both sweeps feed one success rate.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestDivModInt extends LanceurTest {

	public LanceurTestDivModInt (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  DIVISION PAR ENTIER (int) -----");
		for (int nbBits=3 ; nbBits <400*getNiveau() ; nbBits+=11) {
			BigInteger dividende = new BigInteger (nbBits, RANDOM);
			int diviseur;
			// nextInt can be negative and % keeps the sign, so the loop redraws until the divisor
			// falls in 1..999, never zero.
			do {
				diviseur = RANDOM.nextInt() % 1000;
			} while (diviseur <= 0);
			EPA epa1 = new EPA (dividende.toString());
			BigInteger reponseExacte = dividende.divide (new BigInteger (""+diviseur));
			EPA reponseEpa = epa1.diviséPar (diviseur);
			System.out.print(dividende + " / " + diviseur + " = ");
			if (reponseExacte.toString().equals (reponseEpa.toString())) {
				System.out.println(" OK");
			} else {
				System.out.println(" FAUX\n* " + reponseExacte + " (reponse exacte)\n* " + reponseEpa + " (mauvaise reponse)");
				nbEchecs++;
			}
			nbTests++;
		}
		System.out.println("----- TESTE :  MODULO PAR ENTIER (int) -----");
		for (int nbBits=3 ; nbBits <400*getNiveau() ; nbBits+=11) {
			BigInteger dividende = new BigInteger (nbBits, RANDOM);
			int diviseur;
			do {
				diviseur = RANDOM.nextInt() % 1000;
			} while (diviseur <= 0);
			EPA epa1 = new EPA (dividende.toString());
			BigInteger reponseExacte = dividende.mod (new BigInteger (""+diviseur));
			int reponseEpa = epa1.modulo (diviseur);
			System.out.print(dividende + " % " + diviseur + " = ");
			// modulo returns an int, so it is compared through its decimal string. The divisor is
			// below 1000, so the remainder always fits in an int.
			if (Integer.toString (reponseEpa).equals (reponseExacte.toString())) {
				System.out.println(reponseEpa + " OK");
			} else {
				System.out.println(" FAUX\n* " + reponseExacte + " (reponse exacte)\n* " + reponseEpa + " (mauvaise reponse)");
				nbEchecs++;
			}
			nbTests++;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

}
