/*
 * Checks that parsing a decimal string into an EPA and printing it back gives the same string. It
 * does this for random numbers from 2 bits up, in steps of 5, to 50 times the level, then reports
 * the success rate.
 */
import java.math.BigInteger;

import javax.swing.JButton;

class LanceurTestEcritureDecimale extends LanceurTest {

	public LanceurTestEcritureDecimale (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  CREATION ET AFFICHAGE -----");
		for (int nbBits=2 ; nbBits <50*getNiveau() ; nbBits+=5) {
			BigInteger aléatoire = new BigInteger (nbBits, RANDOM);
			String chaine = aléatoire.toString();
			String resultatEpa = new EPA (chaine).toString();
			System.out.print(aléatoire + " est converti en " + resultatEpa);
			if (chaine.equals (resultatEpa)) {
				System.out.println(" OK");
			} else {
				System.out.println(" FAUX");
				nbEchecs++;
			}
			nbTests++;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

}
