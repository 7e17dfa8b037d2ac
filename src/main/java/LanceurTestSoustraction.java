/*
 * Subtracts random nonnegative pairs with EPA.moins and compares the result with
 * BigInteger.subtract, always ordering the operands so the expected difference is never negative.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestSoustraction extends LanceurTest {
	public LanceurTestSoustraction(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() {
		int nbrTests = 0;
		int nbrEchecs = 0;

		System.out.println("----- TESTE :  SOUSTRACTION -----");
		for (int i = 0; i < 50 * getNiveau(); i += 5) {
			BigInteger nbr1;
			BigInteger nbr2;
			nbr1 = new BigInteger(i + 5, RANDOM);
			// One value of this draw makes both operands the same object, which tests a zero
			// difference.
			if (Numue9rik.randomInt(0, 19) == 1) {
				nbr2 = nbr1;
			} else {
				int tailleNbr2 = i + 5 + Numue9rik.randomInt(0, 30) - Numue9rik.randomInt(0, 30);
				// A negative width, or a second draw below 2, is replaced by a tiny width, so very
				// small and zero subtrahends occur.
				if (tailleNbr2 < 0 || Numue9rik.randomInt(0, 9) < 2)
					tailleNbr2 = Numue9rik.randomInt(0, 3);
				nbr2 = new BigInteger(tailleNbr2, RANDOM);
				// Swapping keeps nbr1 at least as large as nbr2, since the size rules above let
				// nbr2 be the larger.
				if (nbr1.compareTo(nbr2) < 0) {
					BigInteger tmp = nbr1;
					nbr1 = nbr2;
					nbr2 = tmp;
				}
			}
			EPA epa1 = new EPA(nbr1.toString());
			EPA epa2 = new EPA(nbr2.toString());
			BigInteger résultatAttendu = nbr1.subtract(nbr2);
			EPA résultat = epa1.moins(epa2);
			System.out.println("Calcul de " + nbr1 + " - " + nbr2 + "...");
			if (résultat.toString().equals(résultatAttendu.toString()))
				System.out.println("   OK :  " + résultat);
			else {
				System.out.println("   FAUX :  " + résultat);
				System.out.println("   REPONSE EXACTE: " + résultatAttendu);
				nbrEchecs++;
			}
			nbrTests++;
		}
		afficherTauxRéussite(nbrTests, nbrEchecs);
	}
}
