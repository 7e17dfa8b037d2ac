/*
 * Round-trips RSA keys through files for getNiveau() rounds. Each round generates a key set,
 * writes the private key (n, a) and the public key (n, b) to fixed relative file names, reads each
 * back through the file constructors, and compares every component by value. Each round overwrites
 * the same two files, and any IOException ends the test.
 */
import java.io.IOException;

import javax.swing.JButton;

class LanceurTestLectureEcritureCles extends LanceurTestRSA {
	public LanceurTestLectureEcritureCles(int niveau, JButton bouton) {
		super(niveau, bouton);
	}

	protected void teste() throws IOException {
		// Starts true and is only ever set to false, so one mismatch in any round or component
		// makes the whole test fail.
		boolean tout_OK = true;

		System.out.println("----- TESTE :  LECTURE ET ECRITURE DE CLES PUBLIQUES -----");
		for (int i = 0; i < getNiveau(); i++) {
			System.out.println("Generation des cles");
			// Index 0 is used as the modulus n shared by both keys, index 1 as the public exponent
			// b, and index 2 as the private exponent a.
			EPA clefs_RSA[] = RSA.génèreClés(NBR_DIGITS, PRIME_CERTAINTY);
			EPA n = clefs_RSA[0];
			EPA b = clefs_RSA[1];
			EPA a = clefs_RSA[2];
			Dechiffreur dechiffreur = new Dechiffreur(n, a);
			Chiffreur chiffreur = new Chiffreur(n, b);
			System.out.println("Ecriture de la clef privee dans key.priv");
			dechiffreur.écritCléPrivée(FICHIER_CLEF_PRIVEE);
			System.out.println("Lecture de la clef privee dans key.priv");
			// The write must come before this read, because the constructor loads the file that
			// was just written.
			Dechiffreur dechiffreur2 = new Dechiffreur(FICHIER_CLEF_PRIVEE);
			if (dechiffreur.getN().compareTo(dechiffreur2.getN()) != 0) {
				System.out.println("La comparaison de n a échoué :  écrit " + dechiffreur.getN() + ", relu " + dechiffreur2.getN());
				tout_OK = false;
			}
			if (dechiffreur.getA().compareTo(dechiffreur2.getA()) != 0) {
				System.out.println("La comparaison de a a échoué :  écrit " + dechiffreur.getA() + ", relu " + dechiffreur2.getA());
				tout_OK = false;
			}
			System.out.println("Ecriture de la clef publique dans key.pub");
			chiffreur.écritCléPublique(FICHIER_CLEF_PUBLIQUE);
			System.out.println("Lecture de la clef publique dans key.pub");
			Chiffreur chiffreur2 = new Chiffreur(FICHIER_CLEF_PUBLIQUE);
			if (chiffreur.getN().compareTo(chiffreur2.getN()) != 0) {
				System.out.println("La comparaison de n a échoué :  écrit " + chiffreur.getN() + ", relu " + chiffreur2.getN());
				tout_OK = false;
			}
			if (chiffreur.getB().compareTo(chiffreur2.getB()) != 0) {
				System.out.println("La comparaison de b a échoué :  écrit " + chiffreur.getB() + ", relu " + chiffreur2.getB());
				tout_OK = false;
			}
		}
		afficherRésultat(tout_OK);
	}
}
