/*
 * Compares EPA.quotientReste with BigInteger.divideAndRemainder on random pairs, one for each
 * dividend size from 20 bits up to 60 times the level, then reports the success rate.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestDivMod extends LanceurTest {

	public LanceurTestDivMod (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  QUOTIENT ET RESTE -----");
		for (int nbBits=20 ; nbBits <60*getNiveau() ; nbBits++) {
			BigInteger dividende = new BigInteger (nbBits, RANDOM);
			// The divisor has from 8 bits fewer to one bit more than the dividend, so quotients
			// range from large down to zero. A zero divisor makes divideAndRemainder throw, which
			// ends the run with the button showing excpt.
			BigInteger diviseur = new BigInteger (nbBits + Numue9rik.randomInt (0, 9) - 8, RANDOM);
			EPA epa1 = new EPA (dividende.toString());
			EPA epa2 = new EPA (diviseur.toString());
			BigInteger [] reponseExacte = dividende.divideAndRemainder (diviseur);
			EPA [] reponseEpa = epa1.quotientReste (epa2);
			System.out.print(dividende + " / % " + diviseur + " = ");
			if (reponseExacte[0].toString().equals (reponseEpa[0].toString())
					&& reponseExacte[1].toString().equals (reponseEpa[1].toString())) {
				System.out.println(reponseExacte[0]+" "+reponseExacte[1]+"  OK");
			} else {
				System.out.println(" FAUX\n* " + reponseExacte[0]+" "+reponseExacte[1]
						+ " (reponse exacte)\n* " + reponseEpa[0]+" "+reponseEpa[1] + "(mauvaise reponse)");
				nbEchecs++;
			}
			nbTests++;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

}
