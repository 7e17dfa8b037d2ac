/*
 * Compares EPA.pgcd with BigInteger.gcd on pairs of random nonnegative numbers of nearby sizes,
 * counting failures for afficherTauxRéussite.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestPGCD extends LanceurTest {
	public LanceurTestPGCD(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() {
		int nbrTests = 0;
		int nbrEchecs = 0;
		System.out.println("----- TESTE :  PGCD -----");
		// The bound uses getNiveau() + 1, so even level 0 runs cases; at level 1, i goes 15, 20,
		// …, 95, which is seventeen cases.
		for (int i = 15; i < 50 * (getNiveau() + 1); i += 5) {
			BigInteger nbr1 = new BigInteger(i, RANDOM);
			// Subtracting 10 lets nbr2 be narrower or wider than nbr1; starting i at 15 keeps the
			// base width above that offset.
			BigInteger nbr2 = new BigInteger(i + Numue9rik.randomInt(0, 30) - 10, RANDOM);
			EPA epa1 = new EPA(nbr1.toString());
			EPA epa2 = new EPA(nbr2.toString());
			BigInteger résultatAttendu = nbr1.gcd(nbr2);
			EPA résultat = epa1.pgcd(epa2);
			System.out.print(nbr1 + " " + nbr2 + " => ");
			if (!résultatAttendu.toString().equals(résultat.toString())) {
				System.out.println(" FAUX\n * " + résultatAttendu + "  (bonne reponse)\n* " + résultat + "(mauvaise reponse)");
				nbrEchecs++;
			} else
				System.out.println(résultatAttendu + " OK ");
			nbrTests++;
		}
		afficherTauxRéussite(nbrTests, nbrEchecs);
	}
}
