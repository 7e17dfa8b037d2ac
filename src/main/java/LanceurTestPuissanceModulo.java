/*
 * Checks EPA.puissanceModulo against BigInteger.modPow on a random base, exponent and modulus,
 * printing each case and handing the counts to afficherTauxRéussite.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestPuissanceModulo extends LanceurTest {
	public LanceurTestPuissanceModulo(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() {
		int nbrTests = 0;
		int nbrEchecs = 0;

		System.out.println("----- TESTE :  PUISSANCE MODULO -----");
		for (int i = 5; i < 15 * getNiveau(); i += 3) {
			BigInteger nbr1 = new BigInteger(i, RANDOM);
			// The base, exponent and modulus widths vary independently around i; starting i at 5
			// keeps i - 3 positive. The exponent is never negative, so modPow never needs an
			// inverse.
			BigInteger nbr2 = new BigInteger(i + Numue9rik.randomInt(0, 8) - 3, RANDOM);
			// Adding one keeps the modulus at least 1, since modPow rejects a zero modulus.
			BigInteger nbr3 = new BigInteger(i + Numue9rik.randomInt(0, 12) - 3, RANDOM).add(BigInteger.ONE);
			EPA epa1 = new EPA(nbr1.toString());
			EPA epa2 = new EPA(nbr2.toString());
			EPA epa3 = new EPA(nbr3.toString());
			// A modulus of 1 gives 0 for any base and exponent, while 0 to the power 0 mod 5 gives
			// 1, so EPA must match these edge cases too.
			BigInteger résultatAttendu = nbr1.modPow(nbr2, nbr3);
			EPA résultat = epa1.puissanceModulo(epa2, epa3);
			System.out.print(nbr1 + " ^ " + nbr2 + " ( " + nbr3 + " ) => ");
			if (!résultatAttendu.toString().equals(résultat.toString())) {
				System.out.println(" FAUX\n* " + résultatAttendu + " (reponse exacte)\n* " + résultat + "(mauvaise reponse)");
				nbrEchecs++;
			} else {
				System.out.println(résultatAttendu + "   OK");
			}
			nbrTests++;
		}
		afficherTauxRéussite(nbrTests, nbrEchecs);
	}
}
