import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Un fichier chiffré puis déchiffré par des clés écrites et relues revient identique, même quand
 * il tient des octets nuls et que sa longueur n'est pas un nombre entier de blocs.
 */
class RSATest {

	@Test
	void unFichierQuelconqueRevientIdentique (@TempDir Path dossier) throws Exception {
		// Primes of 20 digits give an n of 39 or 40 digits, which is 10 coefficients either way.
		EPA [] clés = RSA.génèreClés (20, 10);
		String publique = dossier.resolve ("key.pub").toString ();
		String privée = dossier.resolve ("key.priv").toString ();
		new Chiffreur (clés [0], clés [1]).écritCléPublique (publique);
		new Dechiffreur (clés [0], clés [2]).écritCléPrivée (privée);
		// 40 octets, dont 10 nuls en tête : des blocs de 9 octets (n a 10 coefficients), le
		// premier tout à zéro et le dernier de 4 octets.
		byte [] contenu = new byte [40];
		for (int i = 10; i < contenu.length; i++) {
			// The int product is cut to its low byte, so values wrap and many have the high bit
			// set.
			contenu [i] = (byte) (i * 13);
		}
		Path clair = Files.write (dossier.resolve ("clair"), contenu);
		String chiffré = dossier.resolve ("chiffré").toString ();
		String déchiffré = dossier.resolve ("déchiffré").toString ();
		// Both keys are reread from their files, so the written key format is exercised too.
		new Chiffreur (publique).chiffre (clair.toString (), chiffré);
		new Dechiffreur (privée).déchiffre (chiffré, déchiffré);
		assertArrayEquals (contenu, Files.readAllBytes (Path.of (déchiffré)));
	}

}
